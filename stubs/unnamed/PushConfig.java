// Stand-in for the push (Firebase) settings of a build: project, application id, API key and sender id.
// An application id has the form 1:<sender id>:android:<hex>.
package unnamed;

public final class PushConfig {
    public static final CompiledRegex APP_ID_PATTERN = new CompiledRegex("1:(\\d+):android:[0-9a-f]+");

    public final String projectId;
    public final String applicationId;
    public final String apiKey;
    public final String senderId;

    public PushConfig(String projectId, String applicationId, String apiKey, String senderId) {
        this.projectId = projectId;
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.senderId = senderId;
    }
}
