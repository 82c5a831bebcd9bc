package unnamed;

/** What a QR scan is for: a contact's code, an access key, or a desktop link. */
public enum ScanMode {
    CONTACT, ACCESS_KEY, DESKTOP_LINK
}
