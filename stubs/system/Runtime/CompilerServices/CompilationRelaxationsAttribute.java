// Stand-in for System.Runtime.CompilerServices.CompilationRelaxationsAttribute.
package system.Runtime.CompilerServices;

import system.Attribute;

public class CompilationRelaxationsAttribute extends Attribute
{
    public CompilationRelaxationsAttribute(int relaxations, Object extra)
    {
        super(relaxations, extra);
    }
}
