// Stand-in for the converter's runtime: ITypeable, the marker argument of the converted classes' second constructor.
package clr.compiler;

public interface ITypeable
{
}
