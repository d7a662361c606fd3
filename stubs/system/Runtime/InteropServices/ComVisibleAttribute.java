// Stand-in for System.Runtime.InteropServices.ComVisibleAttribute.
package system.Runtime.InteropServices;

import system.Attribute;

public class ComVisibleAttribute extends Attribute
{
    public ComVisibleAttribute(boolean visibility)
    {
        super(visibility);
    }
}
