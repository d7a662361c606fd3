// Stand-in for the converter's runtime: ObjectRefWrapper, one value carried by reference (a ByRef argument).
package system;

public class ObjectRefWrapper
{
    private java.lang.Object value;

    public ObjectRefWrapper(java.lang.Object value)
    {
        this.value = value;
    }

    public java.lang.Object getValue()
    {
        return this.value;
    }

    public void setValue(java.lang.Object value)
    {
        this.value = value;
    }
}
