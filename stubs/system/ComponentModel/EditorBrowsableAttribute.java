// Stand-in for System.ComponentModel.EditorBrowsableAttribute.
package system.ComponentModel;

import system.Attribute;

public class EditorBrowsableAttribute extends Attribute
{
    public EditorBrowsableAttribute(int state)
    {
        super(state);
    }
}
