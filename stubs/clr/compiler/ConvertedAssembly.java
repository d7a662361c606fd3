// Stand-in for the converter's runtime: ConvertedAssembly, the base of a generated assembly class (MeldaTraAttrib).
package clr.compiler;

public abstract class ConvertedAssembly
{
}
