package mellerex.component.speechacts.coachlanguage;

/**
 * A CLang meta message, such as "(meta (ver 8))".
 */
public class MetaMessage {

    private int version;

    public MetaMessage(int version) {
        this.version = version;
    }

    /**
     * For example, 8 gives "(meta (ver 8))".
     */
    public String toString() {
        return "(meta (ver " + version + "))";
    }

}
