/*
 * Describes a computer object built on the Computer class to the runtime's type system through a
 * nested descriptor class. _GetType hands out the shared __Attrib descriptor, which supplies the
 * type's name, base type and custom attributes, and the attributes of its constructor through
 * constrAttr_1. Java serialization writes the default fields and then raises the
 * end-of-serialization event through FormatterServices.
 */
package MeldaTra.My;

import Microsoft.VisualBasic.Devices.Computer;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Diagnostics.DebuggerHiddenAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MyComputer extends Computer implements Cloneable, ITypeableImplementable
{
   /**
    * Lazily filled cache of this class's Class object, read by both _GetType and writeObject.
    */
   private static Class thisClass;

   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

   public Type _GetType() throws ClassNotFoundException
   {
      // A subclass instance fails the exact-class comparison and receives null instead of the
      // descriptor.
      return (thisClass == null ? (thisClass = Class.forName("MeldaTra.My.MyComputer")) : thisClass) == getClass() ? __Attrib._INSTANCE : null;
   }

   public MyComputer()
   {
      super();
   }

   private void writeObject(ObjectOutputStream stream)
   {
      try
      {
         stream.defaultWriteObject();
         FormatterServices.EndSerializationEvent(
               this, stream, (thisClass == null ? (thisClass = Class.forName("MeldaTra.My.MyComputer")) : thisClass));
      }
      catch (Throwable thrown)
      {
         // The catch covers Throwable, so checked exceptions from either call pass through rethrow
         // without being wrapped.
         throw rethrow(thrown);
      }
   }

   public MyComputer(ITypeable typeable)
   {
      super(typeable);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast is unchecked because T is inferred as RuntimeException at the call site; the
      // throwable keeps its real type.
      throw (T) thrown;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final __Attrib _INSTANCE = new __Attrib();

      public static final long versionSignature = 1355918497L;

      private static Type editorBrowsableAttributeType;
      private static Type generatedCodeAttributeType;
      /**
       * Used only by constrAttr_1, while editorBrowsableAttributeType is shared between both
       * attribute methods, so whichever method runs first fills that cache.
       */
      private static Type debuggerHiddenAttributeType;

      public Object[] typeCustomAttribs(Type attributeType, boolean checkOnly)
      {
         // Slot 0 holds EditorBrowsable and slot 1 GeneratedCode; non-matching slots stay null,
         // and in check mode any match is reported as a boxed true in slot 0.
         Object[] attributes = new Object[2];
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
         addTypeData("MeldaTra.My.MyComputer", "MeldaTra", 0, "typeCustomAttribs", null, null);
         // Matches the Java superclass Computer, so the runtime sees the same inheritance.
         addBaseType("Microsoft.VisualBasic.Devices.Computer");
      }

      /**
       * Attributes of the constructor rather than the type: slot 0 DebuggerHidden, slot 1
       * EditorBrowsable. Asking for DebuggerHiddenAttribute gives [attribute, null]; a request for
       * a base type both match fills both slots.
       */
      public Object[] constrAttr_1(Type attributeType, boolean checkOnly)
      {
         Object[] attributes = new Object[2];
         Type candidate = debuggerHiddenAttributeType != null ? debuggerHiddenAttributeType
               : (debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true));
         if (attributeType.IsAssignableFrom(candidate))
            if (!checkOnly)
               attributes[0] = new DebuggerHiddenAttribute();
            else if (attributeType != null)
               attributes[0] = Boxer.Box(true);
         // Reuses the cache that typeCustomAttribs may already have filled.
         candidate = editorBrowsableAttributeType != null ? editorBrowsableAttributeType
               : (editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true));
         if (attributeType.IsAssignableFrom(candidate))
            if (!checkOnly)
               attributes[1] = new EditorBrowsableAttribute(1);
            else if (attributeType != null)
               attributes[0] = Boxer.Box(true);
         return attributes;
      }

      public void createConstructorData()
      {
         // The string constrAttr_1 names the method above, which links these constructor
         // attributes to the registered constructor.
         addConstructorData(".ctor", 6150, 0, "constrAttr_1", null, new ParameterInfo[]{null}, null);
      }
   }
}
