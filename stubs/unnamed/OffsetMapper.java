package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): maps original text offsets to transformed ones (OffsetMapping); identity here.
public class OffsetMapper {
    public int map(int offset) {
        return offset;
    }
}
