package unnamed;

/** Where the chat server connection goes, read again on every connect. */
public interface ConfigProvider {
    RelayConfig current();
}
