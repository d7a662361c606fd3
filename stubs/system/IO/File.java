// Stand-in for System.IO.File.
package system.IO;

public class File
{
    public static boolean Exists(String path)
    {
        // A null path throws NullPointerException here, while .NET's File.Exists gives false.
        return new java.io.File(path).isFile();
    }
}
