/*
 * Keeps decoded bitmaps in a single shared instance whose memory map holds soft references and
 * whose disk copies live in an "image" folder. getInstance must run first: it builds the instance
 * and opens its folder, and setExternal does nothing before that. Disk reads go through
 * decodeBitmap. Writes compress to PNG, falling back to JPEG, and the key string is used unchanged
 * as the file name.
 */
package com.dratabex.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratabex.common.CommonUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapCache extends FileBackedCache<String, Bitmap> {
	private static BitmapCache instance;
	
	private BitmapCache(){
		// Uses the default sizing: 25 entries in memory, each expiring 60 seconds after it is
		// written, and files older than 60*24*7 minutes removed by clearExpired.
		super( ReferenceStrength.SOFT );
	}
	

	public synchronized static BitmapCache getInstance(Context ctx){
		if( instance == null ){
			instance = new BitmapCache();
			if( CommonUtils.getExternalStorageDir() != null ){
				instance.open(ctx, 1, "image" );
			}else{
				instance.open(ctx, 0 , "image" );
			}
		}
		return instance;
	}
	
	public static void setExternal(Context ctx, boolean external ){
		if( instance != null ){
			if( external ){
				instance.initDirectory(ctx, 1, "image");
			}else{
				instance.initDirectory(ctx, 0, "image");
			}
		}
	}
	
	/**
	 * Returns null when the file cannot be opened or decoded; catching Throwable also turns errors
	 * such as running out of memory into null.
	 */
	public static Bitmap decodeBitmap( File f ){
		FileInputStream in = null;
		Bitmap bitmap = null;
		try{
			in = new FileInputStream(  f );
			bitmap = BitmapFactory.decodeStream(in, null, null);
		}catch(Exception e){
			e.printStackTrace();
		}catch(Throwable e){
			e.printStackTrace();
		}finally{
			CommonUtils.closeQuietly(in);
		}

		return bitmap;
	}
	
    @Override
    protected Bitmap readValue(File f){
    	return decodeBitmap( f );
    }

	@Override
	final protected String keyToName(String key) {
		return key;
	}


	@Override
	protected void writeValue( File f, Bitmap bitmap) {

		if( bitmap == null || f == null ){
			return;
		}
		
		BufferedOutputStream out = null;
		try {
			out = new BufferedOutputStream(new FileOutputStream(f));
			if( !bitmap.compress( Bitmap.CompressFormat.PNG, 100, out) ){
				bitmap.compress( Bitmap.CompressFormat.JPEG, 100, out);
			}
			out.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			CommonUtils.closeQuietly(out);
		}
		
	}

}
