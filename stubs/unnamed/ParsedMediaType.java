// Stands in for the renamed OkHttp MediaType as its parser builds it: the whole string, type, subtype and parameter name/value pairs.
package unnamed;

public final class ParsedMediaType {
    public static final CompiledRegex typeSubtypePattern = new CompiledRegex("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public static final CompiledRegex parameterPattern = new CompiledRegex(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    public ParsedMediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
