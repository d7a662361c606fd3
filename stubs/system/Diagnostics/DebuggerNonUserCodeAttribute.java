// Stand-in for System.Diagnostics.DebuggerNonUserCodeAttribute.
package system.Diagnostics;

import system.Attribute;

public class DebuggerNonUserCodeAttribute extends Attribute
{
    public DebuggerNonUserCodeAttribute()
    {
        super();
    }
}
