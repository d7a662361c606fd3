// Stand-in for System.Diagnostics.DebuggerHiddenAttribute.
package system.Diagnostics;

import system.Attribute;

public class DebuggerHiddenAttribute extends Attribute
{
    public DebuggerHiddenAttribute()
    {
        super();
    }
}
