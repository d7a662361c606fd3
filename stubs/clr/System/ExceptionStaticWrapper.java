// Stand-in for the converter's runtime: ExceptionStaticWrapper, which makes and throws System.Exception.
package clr.System;

public class ExceptionStaticWrapper
{
    public static RuntimeException ExceptionCtor(String message)
    {
        return new RuntimeException(message);
    }

    // hands the exception back for the throw statement
    public static RuntimeException SetThrowed(RuntimeException exception)
    {
        return exception;
    }
}
