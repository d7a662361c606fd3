// Stand-in for Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute.
package Microsoft.VisualBasic.CompilerServices;

import system.Attribute;

public class StandardModuleAttribute extends Attribute
{
    public StandardModuleAttribute()
    {
        super();
    }
}
