// Stand-in for System.Diagnostics.DebuggableAttribute.
package system.Diagnostics;

import system.Attribute;

public class DebuggableAttribute extends Attribute
{
    public DebuggableAttribute(int modes)
    {
        super(modes);
    }
}
