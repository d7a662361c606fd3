// Stand-in for System.Runtime.CompilerServices.CompilerGeneratedAttribute.
package system.Runtime.CompilerServices;

import system.Attribute;

public class CompilerGeneratedAttribute extends Attribute
{
    public CompilerGeneratedAttribute()
    {
        super();
    }
}
