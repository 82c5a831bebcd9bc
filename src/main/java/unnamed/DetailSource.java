package unnamed;

/** What EventDispatcher case 8 turns into a DetailItem: a code, a title and a body. */
public final class DetailSource {
    public final String code;
    public final String title;
    public final String body;

    public DetailSource(String code, String title, String body) {
        this.code = code;
        this.title = title;
        this.body = body;
    }
}
