package unnamed;

/** GroupRequestParser.fromCode under the name the members sheet calls: the policy a code names, or null. */
public final class GroupLookup {
    private GroupLookup() {
    }

    public static GroupRequest findByName(String code) {
        return code == null ? null : GroupRequestParser.fromCode(code);
    }
}
