// Stand-in for the converter's runtime: ITypeableImplementable, a converted class that gives its own Type.
package clr.compiler;

import system.Type;

public interface ITypeableImplementable
{
    Type _GetType() throws ClassNotFoundException;
}
