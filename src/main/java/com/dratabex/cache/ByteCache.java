/*
 * Single shared cache of raw byte arrays stored as files in a "byte" folder, with soft references
 * in memory. getInstance creates and opens it, choosing external storage when a directory is
 * available; setExternal only moves the folder of an instance that already exists. Files are read
 * back whole, and writes go through writeBytes, which first checks free space.
 */
package com.dratabex.cache;

import android.content.Context;

import com.dratabex.common.CommonUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class ByteCache extends FileBackedCache<String, byte[]> {
	private static ByteCache instance;
	
	public boolean enabled = false;

	private ByteCache(){
		// Holds at most 10 entries in memory for 30 seconds each; clearExpired removes files older
		// than 10080 minutes, which is one week.
		super( 10, 60 * 24 * 7, 30, 1, ReferenceStrength.SOFT);
	}
	

	public synchronized static ByteCache getInstance(Context ctx){
		if( instance == null ){
			instance = new ByteCache();
			if( CommonUtils.getExternalStorageDir() != null ){
				instance.open(ctx, 1, "byte" );
			}else{
				instance.open(ctx, 0 , "byte" );
			}
		}
		return instance;
	}
	
	public static void setExternal(Context ctx, boolean external ){
		if( instance != null ){
			if( external ){
				instance.initDirectory(ctx, 1, "byte");
			}else{
				instance.initDirectory(ctx, 0, "byte");
			}
		}
	}
	
    @Override
    protected byte[] readValue(File f) throws IOException{
    	byte[] val = null;
		
		// An empty or absent file yields null, which get then returns as a miss.
		if (f != null && f != null && f.length() != 0) {
			BufferedInputStream in = new BufferedInputStream( new FileInputStream( f ));
	        long length = f.length();
	        if (length > Integer.MAX_VALUE) {
	        	in.close();
	            throw new IOException("Cannot read files larger than " + Integer.MAX_VALUE +" bytes");
	        }
	        try {
	            val = new byte[(int)length];
	            in.read(val, 0, (int)length);
	        } finally {
	            in.close();
	        }
		}
		return val;
    	
    }

	@Override
	public final String keyToName(String key) {
		return key;
	}

	@Override
	final protected void writeValue( File f, byte[] val) {
		
		if (val == null || val.length == 0)
			return;

		this.writeBytes(f, val, val.length) ;
	}

	

}
