// Stand-in for System.Runtime.CompilerServices.RuntimeCompatibilityAttribute.
package system.Runtime.CompilerServices;

import system.Attribute;

public class RuntimeCompatibilityAttribute extends Attribute
{
    private boolean wrapNonExceptionThrows;

    public RuntimeCompatibilityAttribute()
    {
    }

    public void set_WrapNonExceptionThrows(boolean value)
    {
        this.wrapNonExceptionThrows = value;
    }
}
