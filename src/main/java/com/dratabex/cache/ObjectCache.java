/*
 * Single shared cache of serialized Java objects kept under an "object" folder, using the raw
 * FileBackedCache type so keys and values are plain Objects. Keys must be Strings, since keyToName
 * casts them to form the file name. Values are written with ObjectOutputStream and read back
 * through a stream that refuses classes outside a fixed set of package prefixes. Any read failure
 * gives null.
 */
package com.dratabex.cache;

import android.content.Context;

import com.dratabex.common.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public final class ObjectCache extends FileBackedCache {
	private static ObjectCache instance;
	
	private ObjectCache(ReferenceStrength s){
		// Up to 100 memory entries expiring after 30 seconds, concurrency level 3, and disk files
		// cleared once they are 3 minutes old.
		super( 100, 3, 30, 3, s);
	}
	

	public synchronized static ObjectCache getInstance(Context ctx){
		if( instance == null ){
			instance = new ObjectCache(ReferenceStrength.SOFT );
			if( CommonUtils.getExternalStorageDir() != null ){
				instance.open(ctx, 1, "object" );
			}else{
				instance.open(ctx, 0 , "object" );
			}
		}
		return instance;
	}
	
	public static void setExternal(Context ctx, boolean external ){
		if( instance != null ){
			if( external ){
				instance.initDirectory(ctx, 1, "object");
			}else{
				instance.initDirectory(ctx, 0, "object");
			}
		}
	}
	
    @Override
    protected Object readValue(File f){
    	Object val = null;
		FileInputStream fis = null;
		ObjectInputStream is = null;
		try {
			fis = new FileInputStream(f);
			// The cache folder can lie on shared storage, so only the app's own beans and the
			// JDK's value and collection types are read back.
			is = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Strips leading array brackets and the L of an object-array descriptor:
					// "[[Ljava.util.Date;" becomes "java.util.Date;", while "[I" becomes "I",
					// whose single character lets primitive arrays pass the length test.
					String name = desc.getName().replaceFirst("^\\[+L?", "");
					if (name.length() > 1 && !name.startsWith("com.dratabex.") && !name.startsWith("java.lang.")
							&& !name.startsWith("java.util.")) {
						throw new InvalidClassException(desc.getName(), "not a cached type");
					}
					return super.resolveClass(desc);
				}
			};
			val = is.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			val = null;
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			CommonUtils.closeQuietly(is);
			CommonUtils.closeQuietly(fis);
		}

		return val;
    	
    }

	@Override
	protected String keyToName(Object key) {
		return (String) key;
	}


	@Override
	protected void writeValue( File f, Object object) {

		if( object == null || f == null ){
			return;
		}
		
		FileOutputStream fos = null;
		ObjectOutputStream os = null;
		try {
			 fos = new FileOutputStream(f);
			 os = new ObjectOutputStream(fos);
			os.writeObject(object);
			os.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			CommonUtils.closeQuietly(os);
			CommonUtils.closeQuietly(fos);
		}
		
	}

}
