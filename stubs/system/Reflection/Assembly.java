// Stand-in for System.Reflection.Assembly: wraps the generated assembly class (MeldaTraAttrib).
package system.Reflection;

import clr.compiler.ConvertedAssembly;

public class Assembly
{
    private final ConvertedAssembly convertedAssembly;

    public Assembly(ConvertedAssembly convertedAssembly)
    {
        this.convertedAssembly = convertedAssembly;
    }
}
