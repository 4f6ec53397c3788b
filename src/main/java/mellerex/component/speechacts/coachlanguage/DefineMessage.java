package mellerex.component.speechacts.coachlanguage;

/**
 * One CLang definition, such as "(definer "home" (pt 10.0 5.0))". The kind is definec, defined,
 * definer or definea; the value is any CLang object, such as a CPoint.
 */
public class DefineMessage {

    private String kind;
    private String name;
    private Object value;

    public DefineMessage(String kind, String name, Object value) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }

    /**
     * The name is quoted and the value is written through its toString. A String value goes in
     * as-is, so "(true)" gives (definec "always" (true)).
     */
    public String toString() {
        return "(" + kind + " \"" + name + "\" " + value + ")";
    }

}
