// Stand-in for the converter's runtime: FormatterServices, which ends a converted object's serialization.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

public class FormatterServices
{
    // raises the end-of-serialization event of the object; nothing here listens for it
    public static void EndSerializationEvent(Object object, ObjectOutputStream stream, Class<?> type)
    {
    }
}
