// Stand-in for System.IO.Path.
package system.IO;

public class Path
{
    public static final char DirectorySeparatorChar = java.io.File.separatorChar;
}
