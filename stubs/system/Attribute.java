// Stand-in for System.Attribute: the base of the attribute stand-ins, keeping the constructor's arguments.
package system;

public class Attribute extends system.Object
{
    private final java.lang.Object[] arguments;

    protected Attribute(java.lang.Object... arguments)
    {
        this.arguments = arguments;
    }
}
