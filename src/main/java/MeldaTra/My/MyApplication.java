/*
 * Describes an application object built on ApplicationBase to the runtime's type system through a
 * nested descriptor class. _GetType hands out the shared __Attrib descriptor, whose
 * createTypeData, createConstructorData and typeCustomAttribs supply the type's name, base type,
 * constructor and custom attributes. Java serialization writes the default fields and then raises
 * the end-of-serialization event through FormatterServices.
 */
package MeldaTra.My;

import Microsoft.VisualBasic.ApplicationServices.ApplicationBase;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MyApplication extends ApplicationBase implements Cloneable, ITypeableImplementable
{
   /**
    * Lazily filled cache of this class's Class object, shared by _GetType and writeObject so that
    * later calls skip Class.forName.
    */
   private static Class thisClass;

   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Type _GetType() throws ClassNotFoundException
   {
      // Compares with the exact runtime class, so the descriptor is returned for a plain
      // MyApplication and a subclass instance gets null.
      return (thisClass == null ? (thisClass = Class.forName("MeldaTra.My.MyApplication")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
   }

   public MyApplication()
   {
      super();
   }

   private void writeObject(ObjectOutputStream stream)
   {
      try
      {
         stream.defaultWriteObject();
         // Runs after defaultWriteObject has written the fields, and passes the same cached Class
         // that _GetType compares against.
         FormatterServices.EndSerializationEvent(
               this, stream, (thisClass == null ? (thisClass = Class.forName("MeldaTra.My.MyApplication")) : thisClass));
      }
      catch (Throwable thrown)
      {
         // writeObject declares no exceptions, so rethrow lets a checked IOException or
         // ClassNotFoundException leave unwrapped.
         throw rethrow(thrown);
      }
   }

   public MyApplication(ITypeable typeable)
   {
      super(typeable);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // At the call site T is inferred as RuntimeException, so this unchecked cast does not fail
      // and the original throwable propagates as it is; the declared return type lets callers
      // write throw rethrow(...) as a statement that ends the path.
      throw (T) thrown;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final __Attrib _INSTANCE = new __Attrib();

      public static final long versionSignature = 1355918497L;

      private static Type editorBrowsableAttributeType;
      private static Type generatedCodeAttributeType;

      public Object[] typeCustomAttribs(Type attributeType, boolean checkOnly)
      {
         // Slot 0 holds EditorBrowsable and slot 1 GeneratedCode; a slot stays null when its type
         // does not match the request. With checkOnly a match puts a boxed true in slot 0 instead
         // of building the attribute, e.g. asking for GeneratedCodeAttribute gives [null,
         // attribute], and with checkOnly gives [true, null].
         Object[] attributes = new Object[2];
         // Resolved on first use and cached in the static field; the true argument makes
         // Type.GetType throw rather than return null when the name cannot be resolved.
         Type candidate = editorBrowsableAttributeType != null ? editorBrowsableAttributeType
               : (editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true));
         if (attributeType.IsAssignableFrom(candidate))
            if (!checkOnly)
               attributes[0] = new EditorBrowsableAttribute(1);
            else if (attributeType != null)
               attributes[0] = Boxer.Box(true);
         candidate = generatedCodeAttributeType != null ? generatedCodeAttributeType
               : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true));
         if (attributeType.IsAssignableFrom(candidate))
            if (!checkOnly)
               attributes[1] = new GeneratedCodeAttribute("MyTemplate", "8.0.0.0");
            else if (attributeType != null)
               attributes[0] = Boxer.Box(true);
         return attributes;
      }

      public void createTypeData()
      {
         // The string typeCustomAttribs refers by name to the method above, so the two must stay
         // in step.
         addTypeData("MeldaTra.My.MyApplication", "MeldaTra", 0, "typeCustomAttribs", null, null);
         addBaseType("Microsoft.VisualBasic.ApplicationServices.ApplicationBase");
      }

      public void createConstructorData()
      {
         addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
      }
   }
}
