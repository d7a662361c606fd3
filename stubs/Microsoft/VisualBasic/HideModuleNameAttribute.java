// Stand-in for Microsoft.VisualBasic.HideModuleNameAttribute.
package Microsoft.VisualBasic;

import system.Attribute;

public class HideModuleNameAttribute extends Attribute
{
    public HideModuleNameAttribute()
    {
        super();
    }
}
