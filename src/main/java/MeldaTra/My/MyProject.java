/*
 * Provides the shared computer, application, user and web-services objects through static getters,
 * each backed by a generic provider that creates its object on first request and keeps it in a
 * context value. Class loading runs four static blocks in source order, each resolving a closed
 * provider type name and building one provider; the getters then cast whatever the provider
 * returns. The nested web-services class carries generic helpers that create an instance when
 * handed null and reset a reference to its default. Every class pairs with an __Attrib object that
 * registers names, base types, properties, fields, methods and custom attributes for the runtime's
 * reflection layer.
 */
package MeldaTra.My;

import Microsoft.VisualBasic.ApplicationServices.User;
import Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute;
import Microsoft.VisualBasic.HideModuleNameAttribute;
import Microsoft.VisualBasic.MyGroupCollectionAttribute;
import Microsoft.VisualBasic.MyServices.Internal.ContextValue_1;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Activator;
import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.Design.HelpKeywordAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Diagnostics.DebuggerHiddenAttribute;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class MyProject  extends system.Object implements Cloneable, ITypeableImplementable
{
	/**
	 * Cached Class object for this type, loaded by name on first use in _GetType or writeObject
	 * and reused afterwards.
	 */
	private static Class projectClass = null;
	/**
	 * Same fixed serialization id as the two nested object classes.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Returns the shared metadata object when the runtime class is this one; the class is final,
	 * so any instance passes the check. Class.forName can throw ClassNotFoundException, which the
	 * signature declares.
	 */
	@Override
	public Type _GetType() throws ClassNotFoundException {return (MyProject.projectClass == null ? MyProject.projectClass = Class.forName("MeldaTra.My.MyProject") : MyProject.projectClass) != this.getClass() ? null : __Attrib._INSTANCE;}
	
	/**
	 * Wraps a resolved closed provider type in a new provider; the static blocks call it once per
	 * provider field.
	 */
	public static ThreadSafeObjectProvider_1 CreateObjectProvider(Type type)
	{
		return new ThreadSafeObjectProvider_1(type);
	}
	
	/**
	 * Provider for the computer object; assigned by the static block below, and class
	 * initialization finishes before any static getter can run.
	 */
	private static ThreadSafeObjectProvider_1 m_ComputerObjectProvider;
	
	/**
	 * Asks the provider for its object, which is created on the first call and reused after; the
	 * cast throws ClassCastException if the provider yields some other type.
	 */
	public static MyComputer get_Computer() 
	{
		return (MyComputer)m_ComputerObjectProvider.get_GetInstance();
	}
	
	
	/**
	 * Each static block resolves its closed generic name against this type's metadata with its own
	 * index, 0 to 3 in field order. An exception here aborts class initialization, so a bad type
	 * name makes every later use of MyProject fail.
	 */
	static 
	{
		MyProject.m_ComputerObjectProvider = CreateObjectProvider(GenericHelper.GetResolvableType("MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[MeldaTra.My.MyComputer]", __Attrib._INSTANCE, 0));
	}
	
	/**
	 * Provider for the application object, assigned in the next static block.
	 */
	private static ThreadSafeObjectProvider_1 m_AppObjectProvider;
	
	/**
	 * Same lazy path as get_Computer, for the application object.
	 */
	public static MyApplication get_Application() 
	{
		return (MyApplication)m_AppObjectProvider.get_GetInstance();
	}
	
	
	static 
	{
		MyProject.m_AppObjectProvider = CreateObjectProvider(GenericHelper.GetResolvableType("MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[MeldaTra.My.MyApplication]", __Attrib._INSTANCE, 1));
	}
	
	/**
	 * Provider for the user object.
	 */
	private static ThreadSafeObjectProvider_1 m_UserObjectProvider;
	
	/**
	 * Same lazy path as get_Computer, cast to User.
	 */
	public static User get_User() 
	{
		return (User)m_UserObjectProvider.get_GetInstance();
	}
	
	
	static 
	{
		MyProject.m_UserObjectProvider = CreateObjectProvider(GenericHelper.GetResolvableType("MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[Microsoft.VisualBasic.ApplicationServices.User]", __Attrib._INSTANCE, 2));
	}
	
	/**
	 * Provider for the nested web-services object.
	 */
	private static ThreadSafeObjectProvider_1 m_MyWebServicesObjectProvider;
	
	public static MyWebServices get_WebServices() 
	{
		return (MyWebServices)m_MyWebServicesObjectProvider.get_GetInstance();
	}
	
	
	static 
	{
		// Nested types are written with '+' in these metadata names, while the Class.forName calls
		// use Java's '$' form.
		MyProject.m_MyWebServicesObjectProvider = CreateObjectProvider(GenericHelper.GetResolvableType("MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[MeldaTra.My.MyProject+MyWebServices]", __Attrib._INSTANCE, 3));
	}
	
	/**
	 * Serialization hook: writes the default field data, then reports the end of serialization for
	 * this class. Any Throwable, including the checked ClassNotFoundException from Class.forName,
	 * leaves through rethrow unchanged rather than wrapped.
	 */
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, MyProject.projectClass == null ? MyProject.projectClass = Class.forName("MeldaTra.My.MyProject") : MyProject.projectClass);
		}
		catch (Throwable ex)
		{
			// The throw keyword only satisfies the compiler; rethrow throws by itself, so no value
			// ever comes back.
			throw rethrow(ex);
		}
	}
	
	/**
	 * The only constructor of this class; it passes blank straight to the base class.
	 */
	public MyProject(ITypeable blank) 
	{
		super(blank);
	}
	
	/**
	 * Object type whose group-collection attribute names a SOAP client protocol base type together
	 * with the create and dispose helpers below. Equality, hash and string forms defer to the base
	 * class, and the metadata maps them to their public names.
	 */
	public static final class MyWebServices  extends system.Object implements Cloneable, ITypeableImplementable
	{
		/**
		 * Cached Class object for _GetType and writeObject, loaded on first use.
		 */
		private static Class webServicesClass = null;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		
		/**
		 * As in the outer class, returns the shared metadata object for any instance of this final
		 * class.
		 */
		@Override
		public Type _GetType() throws ClassNotFoundException {return (MyWebServices.webServicesClass == null ? MyWebServices.webServicesClass = Class.forName("MeldaTra.My.MyProject$MyWebServices") : MyWebServices.webServicesClass) != this.getClass() ? null : __Attrib._INSTANCE;}
		
		
		/**
		 * Creates an instance through the base class's no-argument constructor.
		 */
		public MyWebServices()
		{
		}
		
		/**
		 * Passes o through RuntimeHelpers.GetObjectValue before delegating; hashCode keeps the
		 * base behaviour, so the two stay consistent.
		 */
		@Override public boolean equals(final Object o)
		{
			return super.equals(RuntimeHelpers.GetObjectValue(o));
		}
		
		
		@Override public int hashCode()
		{
			return super.hashCode();
		}
		
		
		/**
		 * Resolves this class's runtime Type by name on the first call; throwOnError is true, so
		 * an unknown name throws instead of giving null. Later calls reuse the cached field.
		 */
		public final Type GetType$LSystem_Type$$$MyWebServices$$() 
		{
			Type result = null;
			result = MyWebServices.myWebServicesType == null ? (MyWebServices.myWebServicesType = Type.GetType("MeldaTra.My.MyProject+MyWebServices", true)) : MyWebServices.myWebServicesType;
			return result;
		}
		
		/**
		 * Cache for the method above; null until the first successful lookup.
		 */
		private static Type myWebServicesType = null;
		
		/**
		 * Keeps the base text form; the metadata registers it as ToString.
		 */
		@Override public String toString()
		{
			return super.toString();
		}
		
		
		// Returns the given instance, or a new one created through Activator when it is null.
		private static Object Create__Instance___1(final Object instance, final MethodInfo info)
		{
			Object result = null;
			Type tType = null;
			// T is read from generic argument 0 of info and kept in tType, and every later use
			// goes through the same null check, so it is looked up once per call. result is
			// replaced on both branches below.
			result = GenericHelper.GetDefault(tType == null ? (tType = GenericHelper.GetType("T", info, 0)) : tType);
			Object boxed = instance;
			// For a nullable T the value is boxed first, so the null test below runs on the boxed
			// form rather than on the raw nullable wrapper.
			if (GenericHelper.IsNullable(tType == null ? (tType = GenericHelper.GetType("T", info, 0)) : tType))
			{
				boxed = Nullable_1.Box((Nullable_1)boxed, tType == null ? (tType = GenericHelper.GetType("T", info, 0)) : tType);
			}
			if (boxed == null)
			{
				// Slot 0 of the cache keyed by info holds the closed CreateInstance<T>. Example:
				// the first call with some T misses, builds Activator.CreateInstance for that T
				// and stores it, and the second call finds it and skips the build.
				MethodInfo createInstanceMethod = GenericHelper.GetCachedGenericMethod(info, 0);
				if (createInstanceMethod == null)
				{
					createInstanceMethod = GenericHelper.AddMethodToCache(info, GenericHelper.CreateGenericMethod("CreateInstance", new String[] {"T"}, null, GenericHelper.GetResolvableType("System.Activator", info, 1), new Type[] {tType == null ? (tType = GenericHelper.GetType("T", info, 0)) : tType}), 0);
				}
				// Creates a fresh T; this branch is reached only when the boxed input is null.
				result = Activator.CreateInstance_1(createInstanceMethod);
			}
			else
			{
				// Returns the caller's original argument, not the boxed form; passing an existing
				// object returns that same object.
				result = instance;
			}
			return result;
		}
		
		// Resets the referenced value to the default of T.
		private final void Dispose__Instance___1(final ObjectRefWrapper instance, final MethodInfo info)
		{
			// T comes from generic argument 0 of info, as in Create__Instance___1.
			Type tType = null;
			Object defaultValue = GenericHelper.GetDefault(tType == null ? (tType = GenericHelper.GetType("T", info, 0)) : tType);
			// The result is written through the wrapper rather than returned; nothing else is
			// changed.
			instance.setValue(defaultValue);
		}
		
		/**
		 * Same serialization hook as the outer class, reporting this nested class.
		 */
		private void writeObject(ObjectOutputStream s)
		{
			try
			{
				s.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, s, MyWebServices.webServicesClass == null ? MyWebServices.webServicesClass = Class.forName("MeldaTra.My.MyProject$MyWebServices") : MyWebServices.webServicesClass);
			}
			catch (Throwable ex)
			{
				throw rethrow(ex);
			}
		}
		/**
		 * Passes blank straight to the base class, like the outer class's constructor.
		 */
		public MyWebServices(ITypeable blank) 
		{
			super(blank);
		}
		
		/**
		 * T is inferred as an unchecked type at each call site, so any Throwable, checked or not,
		 * propagates with no throws clause; the cast is erased, so it never fails.
		 */
		private static<T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {throw (T)ex;}
		
		/**
		 * Metadata for MyWebServices; one shared instance answers every lookup, and each callback
		 * it registers is named by a string that must match the method name.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable
		{
			/**
			 * Created at class initialization; MyWebServices._GetType returns it.
			 */
			public static final __Attrib _INSTANCE = new __Attrib();
			public static final long versionSignature = 1355918497L;
			
			
			/**
			 * A slot is filled only when requested is assignable from that attribute's type, and
			 * unfilled slots stay null. Example: requesting Object with inherited false yields an
			 * EditorBrowsable and a MyGroupCollection attribute; requesting an unrelated type
			 * yields two nulls.
			 */
			public Object[] typeCustomAttribs(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				// Attribute types are resolved by name on first use and cached in the static
				// fields below; throwOnError true makes an unknown name throw.
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[0] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.myGroupCollectionAttributeType == null ? __Attrib.myGroupCollectionAttributeType = Type.GetType("Microsoft.VisualBasic.MyGroupCollectionAttribute", true) : __Attrib.myGroupCollectionAttributeType))
				{
					// The method names given here match the private names listed in
					// GetPrivateMethodsNames.
					if (!inherited) attribs[1] = new MyGroupCollectionAttribute("System.Web.Services.Protocols.SoapHttpClientProtocol", "Create__Instance__", "Dispose__Instance__", "");
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			/**
			 * Caches shared by all attribute callbacks of this class; each stays null until first
			 * needed.
			 */
			private static Type editorBrowsableAttributeType = null, myGroupCollectionAttributeType = null, debuggerHiddenAttributeType = null;
			
			/**
			 * Registers the '+' nested name, the namespace, flags, the attribute callback named
			 * above and the declaring type, then System.Object as the base.
			 */
			public void createTypeData()
			{
				this.addTypeData("MeldaTra.My.MyProject+MyWebServices", "MeldaTra", 261, "typeCustomAttribs", "MeldaTra.My.MyProject", null);
				this.addBaseType("System.Object");
			}
			
			/**
			 * Constructor attributes: EditorBrowsable plus DebuggerHidden in place of the
			 * group-collection attribute.
			 */
			public Object[] constrAttr_2(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[0] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[1] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			public void createConstructorData()
			{
				// The single null parameter entry marks that no return value is described, as with
				// Dispose__Instance__ below.
				this.addConstructorData(".ctor", 6150, 0, "constrAttr_2", null, new ParameterInfo[] {null}, null);
			}
			
			/**
			 * Attributes for Equals; methodAttr_6 to methodAttr_8 serve GetHashCode, GetType and
			 * ToString with the same two attributes, methodAttr_6 and methodAttr_8 in swapped slot
			 * order.
			 */
			public Object[] methodAttr_5(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[0] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[1] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			public Object[] methodAttr_6(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[1] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			public Object[] methodAttr_7(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[0] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[1] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			public Object[] methodAttr_8(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[1] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			/**
			 * Attributes for Create__Instance__, one slot; methodAttr_10 does the same for
			 * Dispose__Instance__.
			 */
			public Object[] methodAttr_9(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[1];
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			public Object[] methodAttr_10(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[1];
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			/**
			 * createMethodData matches the lower-cased form of each name listed here.
			 */
			@Override protected String[] GetPrivateMethodsNames()
			{
				return(new String[] {"Create__Instance__", "Dispose__Instance__"});
			}
			/**
			 * Public names mapped onto the Java equals, hashCode, the decorated GetType method and
			 * toString.
			 */
			@Override protected String[] GetNonPrivateMethodsNames()
			{
				return(new String[] {"Equals", "GetHashCode", "GetType", "ToString"});
			}
			
			/**
			 * Builds one method descriptor for a name compared in lower case; any other name
			 * returns null. Entry 0 of each parameter array carries the return type with no name,
			 * and parameters follow from position 1. The trailing integer follows the order of the
			 * two name lists: 0 to 3 for the public names, 4 and 5 for the private ones.
			 */
			@Override protected MethodData[] createMethodData(final String methodName)
			{
				if(methodName.equals("create__instance__"))
				{
					GenericParameterType[] gp = null;
					// T is declared as the method's own generic parameter at position 0; both the
					// return entry and instance refer to it through gp.
					gp = new GenericParameterType[] {GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_9_gp", this)};
					return(new MethodData[] {TypeInfo.CreateMethodData("Create__Instance__", "Create__Instance___1", 17, 0, "methodAttr_9", null, "methodAttr_9_gp", new ParameterInfo[] {this.createParameterInfo(null, "T", 0, 0, gp), this.createParameterInfo("instance", "T", 1, 0, gp)}, gp, 2, 1, 4)});
				}
				if(methodName.equals("dispose__instance__"))
				{
					GenericParameterType[] gp = null;
					gp = new GenericParameterType[] {GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_10_gp", this)};
					// The null entry 0 shows that disposal returns nothing; the Java target is
					// Dispose__Instance___1.
					return(new MethodData[] {TypeInfo.CreateMethodData("Dispose__Instance__", "Dispose__Instance___1", 1, 0, "methodAttr_10", null, "methodAttr_10_gp", new ParameterInfo[] {null, this.createParameterInfo("instance", "T", 1, 32768, gp)}, gp, 1, 0, 5)});
				}
				if(methodName.equals("equals"))
				{
					GenericParameterType[] gp = null;
					return(new MethodData[] {TypeInfo.CreateMethodData("Equals", "equals", 582, 0, "methodAttr_5", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Boolean", 0, 0, gp), this.createParameterInfo("o", "System.Object", 1, 0, gp)}, gp, 0, 0, 0)});
				}
				if(methodName.equals("gethashcode"))
				{
					GenericParameterType[] gp = null;
					return(new MethodData[] {TypeInfo.CreateMethodData("GetHashCode", "hashCode", 582, 0, "methodAttr_6", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Int32", 0, 0, gp)}, gp, 0, 0, 1)});
				}
				if(methodName.equals("gettype"))
				{
					GenericParameterType[] gp = null;
					// The Java target carries a decorated name, and this string must match it
					// exactly.
					return(new MethodData[] {TypeInfo.CreateMethodData("GetType", "GetType$LSystem_Type$$$MyWebServices$$", 131, 0, "methodAttr_7", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Type", 0, 0, gp)}, gp, 0, 0, 2)});
				}
				if(methodName.equals("tostring"))
				{
					GenericParameterType[] gp = null;
					return(new MethodData[] {TypeInfo.CreateMethodData("ToString", "toString", 582, 0, "methodAttr_8", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, gp)}, gp, 0, 0, 3)});
				}
				return(null);
			}
		}
		
	}
	
	
	private static<T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {throw (T)ex;}
	
	/**
	 * Lazily creates and holds one object of the type T named by instanceType, keeping it in a
	 * context value; MyProject builds one provider for each shared object.
	 */
	public static final class ThreadSafeObjectProvider_1 extends system.Object implements Cloneable, ITypeableImplementable
	{
		private static Class providerClass = null;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		
		/**
		 * The closed generic type this provider was built for, such as the provider over
		 * MyComputer; T and the context type are resolved from it, and _GetType returns it
		 * unchanged.
		 */
		protected Type instanceType;
		@Override
		public Type _GetType() throws ClassNotFoundException {return this.instanceType;}
		
		/**
		 * Holds the created object; get_GetInstance reads it on every call and writes it only
		 * right after creating.
		 */
		private ContextValue_1 m_Context;
		
		/**
		 * Builds the context holder for a resolved ContextValue`1[T] type; the one-argument
		 * constructor calls it once.
		 */
		public static ContextValue_1 CreateContextValue(Type type)
		{
			return new ContextValue_1(type);
		}
		
		// Returns the value held by the context, creating and storing one on first use.
		public final Object get_GetInstance() 
		{
			Type tType = null;
			// T is resolved from instanceType and kept in tType for the rest of the call.
			Object instance = GenericHelper.GetDefault(tType == null ? (tType = GenericHelper.GetType("T", __Attrib._INSTANCE, this.instanceType, 1)) : tType);
			instance = this.m_Context.get_Value();
			Object boxed = instance;
			// A nullable T is boxed first, so the null test sees the boxed form.
			if (GenericHelper.IsNullable(tType == null ? (tType = GenericHelper.GetType("T", __Attrib._INSTANCE, this.instanceType, 1)) : tType))
			{
				boxed = Nullable_1.Box((Nullable_1)boxed, tType == null ? (tType = GenericHelper.GetType("T", __Attrib._INSTANCE, this.instanceType, 1)) : tType);
			}
			// Worked path: the first call on the MyComputer provider finds the context empty,
			// fetches or builds CreateInstance for MyComputer, creates the object and stores it;
			// the second call reads it back and skips this block.
			if (boxed == null)
			{
				// The creation method is cached at slot 0 under the real type resolved from
				// instanceType, so the cache key depends on which provider asks.
				MethodInfo createInstanceMethod = GenericHelper.GetCachedGenericMethod(GenericHelper.GetRealType(__Attrib._INSTANCE, this.instanceType), 0);
				if (createInstanceMethod == null)
				{
					createInstanceMethod = GenericHelper.AddMethodToCache(GenericHelper.GetRealType(__Attrib._INSTANCE, this.instanceType), GenericHelper.CreateGenericMethod("CreateInstance", new String[] {"T"}, null, GenericHelper.GetResolvableType("System.Activator", __Attrib._INSTANCE, 2), new Type[] {tType == null ? (tType = GenericHelper.GetType("T", __Attrib._INSTANCE, this.instanceType, 1)) : tType}), 0);
				}
				instance = Activator.CreateInstance_1(createInstanceMethod);
				// Storing before returning is what lets later calls reuse this object instead of
				// creating another.
				this.m_Context.set_Value(instance);
			}
			return(instance);
		}
		/**
		 * Same serialization hook as the outer class, reporting the provider class.
		 */
		private void writeObject(ObjectOutputStream s)
		{
			try
			{
				s.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, s, ThreadSafeObjectProvider_1.providerClass == null ? ThreadSafeObjectProvider_1.providerClass = Class.forName("MeldaTra.My.MyProject$ThreadSafeObjectProvider_1") : ThreadSafeObjectProvider_1.providerClass);
			}
			catch (Throwable ex)
			{
				throw rethrow(ex);
			}
		}
		/**
		 * Sets only instanceType; unlike the one-argument constructor it creates no context value.
		 */
		public ThreadSafeObjectProvider_1(ITypeable blank, final Type instanceType) 
		{
			super(blank);
			this.instanceType = instanceType;
		}
		
		/**
		 * Same unchecked rethrow as in the other classes, used by writeObject.
		 */
		private static<T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {throw (T)ex;}
		
		/**
		 * Generic type definition metadata for the provider: declares T, makes instance-type
		 * objects for closed forms, and registers the GetInstance property, the m_Context field
		 * and the one getter method.
		 */
		public static class __Attrib extends GenericTypeDefinition implements Cloneable
		{
			public static final __Attrib _INSTANCE = new __Attrib();
			public static final long versionSignature = 1355918497L;
			
			public void createGenericParamsData()
			{
				// T is the single generic parameter, at position 0.
				this.addGenericParamData("T", 0, null, null);
			}
			
			public GenericInstanceType GenerateNewInstanceType()
			{
				// Returns a new object on every call.
				return(new MyProject$ThreadSafeObjectProvider_1$GenericInstanceType());
			}
			
			/**
			 * Type attributes, COM visibility false and EditorBrowsable, filtered by requested
			 * like the other callbacks.
			 */
			public Object[] typeCustomAttribs(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				if (requested.IsAssignableFrom(__Attrib.comVisibleAttributeType == null ? __Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : __Attrib.comVisibleAttributeType))
				{
					if (!inherited) attribs[0] = new ComVisibleAttribute(false);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[1] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			private static Type comVisibleAttributeType = null, editorBrowsableAttributeType = null, debuggerHiddenAttributeType = null;
			
			public void createTypeData()
			{
				// The backtick-1 suffix marks one generic parameter, matching
				// createGenericParamsData.
				this.addTypeData("MeldaTra.My.MyProject+ThreadSafeObjectProvider`1", "MeldaTra", 261, "typeCustomAttribs", "MeldaTra.My.MyProject", null);
				this.addBaseType("System.Object");
			}
			
			public Object[] constrAttr_3(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[2];
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				if (requested.IsAssignableFrom(__Attrib.editorBrowsableAttributeType == null ? __Attrib.editorBrowsableAttributeType = Type.GetType("System.ComponentModel.EditorBrowsableAttribute", true) : __Attrib.editorBrowsableAttributeType))
				{
					if (!inherited) attribs[1] = new EditorBrowsableAttribute(1);
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			public void createConstructorData()
			{
				// Registers the constructor with constrAttr_3 as its attribute callback.
				this.addConstructorData(".ctor", 6150, 0, "constrAttr_3", null, new ParameterInfo[] {null}, null);
			}
			
			/**
			 * Attributes for get_GetInstance, which createMethodData links here.
			 */
			public Object[] methodAttr_11(final Type requested, final boolean inherited)
			{
				Object[] attribs = new Object[1];
				if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
				{
					if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
					else if (requested != null) attribs[0] = Boxer.Box(true);
				}
				return(attribs);
			}
			
			public void createPropertyData()
			{
				// GetInstance is typed by the generic parameter T and read through
				// get_GetInstance.
				this.addPropertyData("GetInstance", "T", 0, "get_GetInstance", null, null, null);
			}
			
			public void createFieldData()
			{
				// The field type is ContextValue`1 closed over T, the same name the constructor
				// resolves for m_Context.
				this.addFieldData("m_Context", "m_Context", "Microsoft.VisualBasic.MyServices.Internal.ContextValue`1[T]", 33, null);
			}
			
			@Override public void createReflectionCache()
			{
				super.InitReflectionCache(3, 1);
			}
			
			@Override protected String[] GetNonPrivateMethodsNames()
			{
				return(new String[] {"get_GetInstance"});
			}
			
			@Override protected MethodData[] createMethodData(final String methodName)
			{
				// Only get_getinstance is known; its entry 0 carries the return type T.
				if(methodName.equals("get_getinstance"))
				{
					GenericParameterType[] gp = null;
					return(new MethodData[] {TypeInfo.CreateMethodData("get_GetInstance", "get_GetInstance", 2051, 0, "methodAttr_11", null, "", new ParameterInfo[] {this.createParameterInfo(null, "T", 0, 0, gp)}, gp, 0, 0, 0)});
				}
				return(null);
			}
		}
		
		/**
		 * Used by MyProject.CreateObjectProvider. instanceType is stored first, then the context
		 * is built from the ContextValue`1[T] name with T taken from the given instanceType.
		 */
		public ThreadSafeObjectProvider_1(final Type instanceType)
		{
			super();
			
			this.instanceType = instanceType;
			this.m_Context = CreateContextValue(GenericHelper.GetType("Microsoft.VisualBasic.MyServices.Internal.ContextValue`1[T]", __Attrib._INSTANCE, instanceType, 0));
		}
	}
	
	/**
	 * Metadata for MyProject: module-level attributes, four properties with help keywords, four
	 * provider fields and four getter methods.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Shared instance returned by _GetType and passed by the static blocks when resolving the
		 * providers' type names.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type generatedCodeAttributeType = null, hideModuleNameAttributeType = null, standardModuleAttributeType = null, debuggerHiddenAttributeType = null, helpKeywordAttributeType = null;
		
		/**
		 * Three slots for the generated-code, hide-module-name and standard-module attributes,
		 * each filled only when requested is assignable from its type.
		 */
		public Object[] typeCustomAttribs(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[3];
			if (requested.IsAssignableFrom(__Attrib.generatedCodeAttributeType == null ? __Attrib.generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : __Attrib.generatedCodeAttributeType))
			{
				if (!inherited) attribs[0] = new GeneratedCodeAttribute("MyTemplate", "8.0.0.0");
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			if (requested.IsAssignableFrom(__Attrib.hideModuleNameAttributeType == null ? __Attrib.hideModuleNameAttributeType = Type.GetType("Microsoft.VisualBasic.HideModuleNameAttribute", true) : __Attrib.hideModuleNameAttributeType))
			{
				if (!inherited) attribs[1] = new HideModuleNameAttribute();
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			if (requested.IsAssignableFrom(__Attrib.standardModuleAttributeType == null ? __Attrib.standardModuleAttributeType = Type.GetType("Microsoft.VisualBasic.CompilerServices.StandardModuleAttribute", true) : __Attrib.standardModuleAttributeType))
			{
				if (!inherited) attribs[2] = new StandardModuleAttribute();
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public void createTypeData()
		{
			// Lists the two nested types by their '+' names; no declaring type is given, unlike
			// the nested registrations.
			this.addTypeData("MeldaTra.My.MyProject", "MeldaTra", 1048832, "typeCustomAttribs", null, new String[] {"MeldaTra.My.MyProject+MyWebServices", "MeldaTra.My.MyProject+ThreadSafeObjectProvider`1"});
			this.addBaseType("System.Object");
		}
		
		/**
		 * methodAttr_1 to methodAttr_4 each report only DebuggerHidden and serve get_Computer,
		 * get_Application, get_User and get_WebServices in that order.
		 */
		public Object[] methodAttr_1(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
			{
				if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public Object[] methodAttr_2(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
			{
				if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public Object[] methodAttr_3(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
			{
				if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public Object[] methodAttr_4(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.debuggerHiddenAttributeType == null ? __Attrib.debuggerHiddenAttributeType = Type.GetType("System.Diagnostics.DebuggerHiddenAttribute", true) : __Attrib.debuggerHiddenAttributeType))
			{
				if (!inherited) attribs[0] = new DebuggerHiddenAttribute();
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		/**
		 * Each propAttr callback returns one help keyword naming its property; the numbering
		 * follows createPropertyData.
		 */
		public Object[] propAttr_1(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.helpKeywordAttributeType == null ? __Attrib.helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true) : __Attrib.helpKeywordAttributeType))
			{
				if (!inherited) attribs[0] = new HelpKeywordAttribute("My.Computer");
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public void createPropertyData()
		{
			// Each property names its getter and attribute callback by string; the type names
			// match the casts in the getters.
			this.addPropertyData("Computer", "MeldaTra.My.MyComputer", 0, "get_Computer", null, null, "propAttr_1");
			this.addPropertyData("Application", "MeldaTra.My.MyApplication", 0, "get_Application", null, null, "propAttr_2");
			this.addPropertyData("User", "Microsoft.VisualBasic.ApplicationServices.User", 0, "get_User", null, null, "propAttr_3");
			this.addPropertyData("WebServices", "MeldaTra.My.MyProject+MyWebServices", 0, "get_WebServices", null, null, "propAttr_4");
		}
		
		public Object[] propAttr_2(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.helpKeywordAttributeType == null ? __Attrib.helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true) : __Attrib.helpKeywordAttributeType))
			{
				if (!inherited) attribs[0] = new HelpKeywordAttribute("My.Application");
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public Object[] propAttr_3(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.helpKeywordAttributeType == null ? __Attrib.helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true) : __Attrib.helpKeywordAttributeType))
			{
				if (!inherited) attribs[0] = new HelpKeywordAttribute("My.User");
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public Object[] propAttr_4(final Type requested, final boolean inherited)
		{
			Object[] attribs = new Object[1];
			if (requested.IsAssignableFrom(__Attrib.helpKeywordAttributeType == null ? __Attrib.helpKeywordAttributeType = Type.GetType("System.ComponentModel.Design.HelpKeywordAttribute", true) : __Attrib.helpKeywordAttributeType))
			{
				if (!inherited) attribs[0] = new HelpKeywordAttribute("My.WebServices");
				else if (requested != null) attribs[0] = Boxer.Box(true);
			}
			return(attribs);
		}
		
		public void createFieldData()
		{
			// These closed generic names repeat those resolved in the static blocks; a renamed
			// type has to change in both places.
			this.addFieldData("m_ComputerObjectProvider", "m_ComputerObjectProvider", "MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[MeldaTra.My.MyComputer]", 49, null);
			this.addFieldData("m_AppObjectProvider", "m_AppObjectProvider", "MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[MeldaTra.My.MyApplication]", 49, null);
			this.addFieldData("m_UserObjectProvider", "m_UserObjectProvider", "MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[Microsoft.VisualBasic.ApplicationServices.User]", 49, null);
			this.addFieldData("m_MyWebServicesObjectProvider", "m_MyWebServicesObjectProvider", "MeldaTra.My.MyProject+ThreadSafeObjectProvider`1[MeldaTra.My.MyProject+MyWebServices]", 49, null);
		}
		
		@Override public void createReflectionCache()
		{
			// Sets up the reflection cache for this type's members.
			this.InitReflectionCache(4, 0);
		}
		
		@Override protected String[] GetNonPrivateMethodsNames()
		{
			// This order matches the trailing index in createMethodData: Computer 0, Application
			// 1, User 2, WebServices 3.
			return(new String[] {"get_Computer", "get_Application", "get_User", "get_WebServices"});
		}
		
		@Override protected MethodData[] createMethodData(final String methodName)
		{
			// Lower-case lookup as in the nested metadata classes; each getter takes no parameters
			// and carries its property type in entry 0, and unknown names return null.
			if(methodName.equals("get_application"))
			{
				GenericParameterType[] gp = null;
				return(new MethodData[] {TypeInfo.CreateMethodData("get_Application", "get_Application", 2067, 0, "methodAttr_2", null, "", new ParameterInfo[] {this.createParameterInfo(null, "MeldaTra.My.MyApplication", 0, 0, gp)}, gp, 0, 0, 1)});
			}
			if(methodName.equals("get_computer"))
			{
				GenericParameterType[] gp = null;
				return(new MethodData[] {TypeInfo.CreateMethodData("get_Computer", "get_Computer", 2067, 0, "methodAttr_1", null, "", new ParameterInfo[] {this.createParameterInfo(null, "MeldaTra.My.MyComputer", 0, 0, gp)}, gp, 0, 0, 0)});
			}
			if(methodName.equals("get_user"))
			{
				GenericParameterType[] gp = null;
				return(new MethodData[] {TypeInfo.CreateMethodData("get_User", "get_User", 2067, 0, "methodAttr_3", null, "", new ParameterInfo[] {this.createParameterInfo(null, "Microsoft.VisualBasic.ApplicationServices.User", 0, 0, gp)}, gp, 0, 0, 2)});
			}
			if(methodName.equals("get_webservices"))
			{
				GenericParameterType[] gp = null;
				return(new MethodData[] {TypeInfo.CreateMethodData("get_WebServices", "get_WebServices", 2067, 0, "methodAttr_4", null, "", new ParameterInfo[] {this.createParameterInfo(null, "MeldaTra.My.MyProject+MyWebServices", 0, 0, gp)}, gp, 0, 0, 3)});
			}
			return(null);
		}
	}
	
}
