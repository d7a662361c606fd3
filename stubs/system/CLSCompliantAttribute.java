// Stand-in for System.CLSCompliantAttribute.
package system;

public class CLSCompliantAttribute extends Attribute
{
    public CLSCompliantAttribute(boolean isCompliant)
    {
        super(isCompliant);
    }
}
