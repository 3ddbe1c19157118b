/*
 * Holds a singleton that looks up android.os.SystemProperties and its get(String, String) method
 * through reflection at construction. Any failure is swallowed, so a field may stay null.
 */
package sysprops;

import java.lang.reflect.Method;

public final class SystemPropertiesReflector {
	/**
	 * Created eagerly when the class loads.
	 */
	public static final SystemPropertiesReflector INSTANCE = new SystemPropertiesReflector();
	public Method getMethod;
	public Class<?> systemPropertiesClass;
	
	public SystemPropertiesReflector() {
		// Callers must check getMethod for null, since exceptions here are discarded.
		try {
			initReflection();
		} catch (Exception e) {
		}
	}
	
	public final void initReflection() throws ClassNotFoundException, SecurityException, NoSuchMethodException {
		systemPropertiesClass = SystemPropertiesReflector.class.getClassLoader().loadClass("android.os.SystemProperties");
		getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
		// If getBoolean is absent, the fields set above stay assigned.
		systemPropertiesClass.getMethod("getBoolean", String.class, boolean.class);
	}
	
}
