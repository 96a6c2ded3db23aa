/*
 * Static logger that, once set up by initialize, sends each message through log2File to Android's
 * Log at the matching priority and can also append a timestamped line to a text file on external
 * storage. All state is in static fields (output level, terminal and file flags, writer, date
 * format), and only the first initialize call whose level is not NO_LOG sets it; later calls
 * return null and change nothing. Until then mOutputLevel stays NO_LOG, so every log call is
 * dropped. File setup prunes old files in the logs folder before creating one named by the current
 * time, and terminate writes a closing line and closes the writer.
 */
package com.solbedex.java.itraffic.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

/**
 * Logger that writes to the terminal and/or a log file on external storage
 * 
 */
public class LogUtils 
{
	private static final String TAG = LogUtils.class.getName();
	private static final String LOG_FOLDER	= "logs";
	/**
	 * Pruning keeps at most this many files and runs before the new file is created, so 17 files
	 * can exist afterwards.
	 */
	private static final int LOG_FILE_COUNT_LIMIT = 16;
	
	/**
	 * A message is emitted only when its level is at least mOutputLevel; the values 0 to 4 also
	 * index levelStr.
	 */
	public static final int VERBSE = 0;
	public static final int DEBUG = 1;
	public static final int INFO = 2;
	public static final int WARN = 3;
	public static final int ERROR = 4;
	public static final int NO_LOG = 5;
	private static final String[] levelStr = new String[]{"VERBSE", "DEBUG", "INFO", "WARN", "ERROR"};
	/**
	 * Level used by both log(...) overloads; as VERBSE it passes any accepted output level.
	 */
	private static int mDefaultLogLevel = VERBSE;	// default print level
	
	private static LogUtils mInstance = null;	
	/**
	 * Stays NO_LOG until initialize accepts a level, so log calls made before then do nothing.
	 */
	private static int mOutputLevel = NO_LOG;
	private static boolean mIsOutputTerminal = false;
	private static boolean mIsOutputFile = false;
	
	private static Writer mWriter = null;	// file output stream writer
	private static SimpleDateFormat mDataFormat = null;

	private LogUtils()
	{
		
	}
	
	/**
	 * @param dirName
	 * @return log file path, or null if it could not be created or already exists
	 */
	public static String creatLogFile(String dirName)
	{
		String logFilePath = null;
		try
		{
			// When storage is not mounted this block is skipped and the method returns null.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))  // judge sdcard
			{
				String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName + File.separator + LOG_FOLDER + File.separator;
		        File dir = new File(folderPath);
		        if (!dir.exists()) 
		        {
		        	dir.mkdirs();
		        }
		        
		        // Pruning runs before the new file exists, so that file is never counted or
		        // deleted.
		        logFileCountLimit(folderPath);
		        
		        /* create log file */
		        logFilePath = folderPath + "log_" + millis2Time(System.currentTimeMillis()) + ".txt";	
		        Log.e("creatLogFile", "create log file: " + logFilePath);
		        File file = new File(logFilePath);	
		        if (!file.exists()) 
		        {
		        	try 
		        	{
		        		Log.e("creatLogFile", file.createNewFile() ? "create log file success" : "create log file failed!");
					}
		        	catch (Exception e) 
					{
						e.printStackTrace();
					}
		        	// Returned even if createNewFile failed or threw; the FileWriter in initialize
		        	// then opens the path itself.
		        	return logFilePath;
		        }
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
        return null;
	}
	
	/**
	 * get file name & method name & line number
	 * @return
	 */
	private static String getFileMethodLineNum()
	{
		String filenameMethodLine;
		try 
		{
			StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
			// Index 3 skips this method, log2File and a public wrapper such as logD, so for
			// wrapper calls it names the code that called the wrapper.
			filenameMethodLine = stackTraceElements[3].getFileName() + " " + stackTraceElements[3].getMethodName() + " " + stackTraceElements[3].getLineNumber();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			filenameMethodLine = "invalid line number";
		}
		 
        return filenameMethodLine;
	}
	
	public static LogUtils initialize(String rootFolder, int logOutputLevel, boolean isOutputTerminal, boolean isOutputFile)
	{
		if(isOutputTerminal || isOutputFile)
			Log.i(TAG, "LogUtils.initialize()  rootFolder-logOutputLevel-isOutputTerminal-isOutputFile: " + rootFolder + "-" + logOutputLevel + "-" + isOutputTerminal + "-" + isOutputFile);
		try 
		{
			// Returns before the singleton is created, so a later call can still initialize.
			if(logOutputLevel == NO_LOG)
				return null;
			
			if(mInstance == null)	// singleton
			{
				mInstance = new LogUtils();
				
				// An out-of-range level still creates the instance but leaves mOutputLevel at
				// NO_LOG, so nothing is logged and further initialize calls return null.
				if(logOutputLevel < VERBSE  || logOutputLevel > ERROR)
				{
					Log.e(TAG, "LogUtils initialize set output level invalid!");
				}
				else
				{
					mOutputLevel = logOutputLevel;
				}
				mIsOutputTerminal = isOutputTerminal;
				
				mIsOutputFile = isOutputFile;
				
				// A non-null instance is returned only when file output was asked for and the file
				// opened; with terminal output only, the state is set but null is returned.
				if(isOutputFile)
				{
					Log.i(TAG, "create log file.");
					String logFilePath = creatLogFile(rootFolder);	
					if(logFilePath != null)
					{
						// Buffer of 1024 chars, though log2File flushes after every line.
						mWriter = new BufferedWriter(new FileWriter(logFilePath), 1024);
						mDataFormat = new SimpleDateFormat("[yy-MM-dd HH:mm:ss]: ");
						// Written at ERROR so it passes whatever level was accepted.
						log2File(ERROR, TAG, "------------  log initialize  -----------");
						return mInstance;
					}
					else
						Log.e(TAG, "LogUtils create log file failed!");
				}
			}
			else
			{
				return null;
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * logs at the default level
	 * @param log
	 */
	public static void log(String log)
	{
		log2File(mDefaultLogLevel, TAG, log);
	}
	
	/**
	 * logs at the default level
	 * @param tag
	 * @param log
	 */
	public static void log(String tag, String log)
	{
		log2File(mDefaultLogLevel, tag, log);
	}
	
	/**
	 * Synchronized on the class so lines written by threads at the same time stay whole in the
	 * file.
	 */
	private static synchronized void log2File(int level, String tag, String log)
	{
		if(tag == null || log == null)
			return;
		
		try 
		{
			// Example: with mOutputLevel INFO (2), a DEBUG (1) message is dropped and a WARN (3)
			// one passes.
			if (mOutputLevel == NO_LOG || mOutputLevel > level)
				return;
			
			if (mIsOutputTerminal ) // output to terminal
			{
				switch (level) 
				{
				case VERBSE:
					Log.v(tag, log);
					break;
				case DEBUG:
					Log.d(tag, log);
					break;
				case INFO:
					Log.i(tag, log);
					break;
				case WARN:
					Log.w(tag, log);
					break;
				case ERROR:
					Log.e(tag, log);
					break;
				default:
					Log.v(tag, log);
					break;
				}
			}
			
			// After terminate mWriter is null, so only terminal output continues.
			if (mIsOutputFile && mInstance != null && mWriter != null && mDataFormat != null) 	// output to file
			{
				try 
				{
					mWriter.write(mDataFormat.format(new java.util.Date()));
					mWriter.write("[" + levelStr[level] + "] ");
					mWriter.write("[" + tag + "] ");
					mWriter.write(getFileMethodLineNum() + " " + log);
					mWriter.write("\n");
					mWriter.flush();
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}	
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * same to Log.d()
	 * @param tag
	 * @param log
	 */
	public static void logD(String tag, String log)
	{
		log2File(DEBUG, tag, log);
	}
	
	/**
	 * same to Log.e()
	 * @param tag
	 * @param log
	 */
	public static void logE(String tag, String log)
	{
		log2File(ERROR, tag, log);
	}
	
	/**
	 * if the files are over LOG_FILE_COUNT_LIMIT, the earliest ones will be deleted
	 * @param dirPath
	 */
	private static void logFileCountLimit(String dirPath)
	{
		try 
		{
			File fileCountDir = new File(dirPath);
			if (fileCountDir.exists())
			{
				File[] files = fileCountDir.listFiles();
				if (files.length > LOG_FILE_COUNT_LIMIT)
				{
					int deleteCount = files.length - LOG_FILE_COUNT_LIMIT;
					// TreeMap on lastModified gives oldest-first order; files with equal times
					// overwrite each other, so only one of them can be deleted. With 20 files,
					// deleteCount is 4 and the four oldest keys go.
					TreeMap<Long, File> tmap = new TreeMap<Long, File>();
					for (File file : files)
					{
						tmap.put(file.lastModified(), file);
					}
					Set<Long> keySet = tmap.keySet();
					Iterator<Long> iterator = keySet.iterator();
					while (iterator.hasNext() && deleteCount > 0)
					{
						Long key = iterator.next();
						Object rmvobj = tmap.get(key);
						Date date = new Date(key);
						File file = (File)rmvobj;
						if (file.delete())
						{
							Log.e(TAG, "delete log file success: " + file.getPath() + ", " + date.toLocaleString());
						}
						else
						{
							Log.e(TAG, "delete log file failed: " + file.getPath() + ", " + date.toLocaleString());
						}	
						// Counts down even when delete fails, so no more than deleteCount
						// deletions are tried.
						deleteCount--;
					}
				}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * same to Log.i()
	 * @param tag
	 * @param log
	 */
	public static void logI(String tag, String log)
	{
		log2File(INFO, tag, log);
	}
	
	/**
	 * same to Log.v()
	 * @param tag
	 * @param log
	 */
	public static void logV(String tag, String log)
	{
		log2File(VERBSE, tag, log);
	}
	
	/**
	 * same to Log.w()
	 * @param tag
	 * @param log
	 */
	public static void logW(String tag, String log)
	{
		log2File(WARN, tag, log);
	}
	
	/**
	 * timestamp millis => time string
	 * @param millis
	 * @return millis => time string
	 */
	public static String millis2Time(long millis)
	{
		String strTime = "";
		try 
		{
			// Locale.US keeps the digits ASCII in file names; if formatting throws, the raw millis
			// are used.
			strTime = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date(millis));
		}
		catch (Exception e)
		{
			strTime = String.valueOf(millis);
		}
		return strTime;
	}
	
	public static void terminate()
	{
		// Written before the writer is closed so it still reaches the file.
		log2File(ERROR, TAG, "------------  log terminate  -----------");
		try 
		{
			if(mWriter != null)
			{
				mWriter.close();
				mWriter = null;
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
}
