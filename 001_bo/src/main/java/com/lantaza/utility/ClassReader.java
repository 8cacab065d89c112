/*
 * Finds classes in JAR files and class directories, loads them through a URLClassLoader and
 * instantiates those assignable to the type given at construction. getAllClassesFromLibs drives
 * the path: getClassesFromLibs lists class names, then getClassesFromList calls getClass on each
 * name and keeps only the instances it could create. getClass picks constructors using the
 * argument arrays from addConstructor and the createNullConstructors flag, so both must be set
 * before scanning.
 */
package com.lantaza.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class ClassReader<Cls>
{
	/**
	 * Target type; getClass rejects any loaded class not assignable to it.
	 */
	protected Class<Cls> gener = null;
	/**
	 * Candidate argument arrays, tried in registration order against each constructor.
	 */
	protected ArrayList<Object[]> consts = null;
	/**
	 * Class-name prefixes dropped from scan results; empty by default.
	 */
	private String[] doNotSearch = null;
	private boolean createNullConstructors = false;

	public ClassReader(Class<Cls> gener)
	{
		this.gener = gener;
		doNotSearch = new String[0];
		consts = new ArrayList<Object[]>();
	}
	public ClassLoader getClassLoader(File lib) throws MalformedURLException
	{
		File[] files = new File[1];
		files[0] = lib;
		return getClassLoader(files);
	}
	
	public ClassLoader getClassLoader(File[] libs) throws MalformedURLException
	{
		URL[] urls = new URL[libs.length];
		for (int i = 0; i < urls.length; i++)
		{
			urls[i] = libs[i].toURI().toURL();
		}		
		return getClassLoader(urls);
	}
	
	public ClassLoader getClassLoader(URL[] libs)
	{
		URLClassLoader ucl = new URLClassLoader(libs);
		return ucl;
	}
	
	/**
	 * Constructors are tried in getConstructors order. For each one, a no-argument constructor
	 * wins at once; otherwise each registered array of the same length is checked element by
	 * element, and the first fully matching array is passed in. Default arguments are tried only
	 * when nothing matched and createNullConstructors is set.
	 */
	@SuppressWarnings("unchecked")
	public Cls getClass(String cls, ClassLoader cl) throws ClassNotFoundException, ClassCastException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		Class c = null;
		try
		{
			c = cl.loadClass(cls);
		}
		catch(NoClassDefFoundError ncdfe)//Questo errore viene generato quando colleghiamo jar con package differenti dal principale
		{
			// On a linkage error the first package segment is dropped and the load retried, so
			// a.b.C becomes b.C and then C; a name without a dot ends in ClassNotFoundException.
			if(cls.indexOf(".") > -1)
				return getClass(cls.substring(cls.indexOf(".")+1), cl);
			throw new ClassNotFoundException(cls + " not found");
		}
		if (gener.isAssignableFrom(c))
		{
			Constructor[] con = c.getConstructors();
			boolean match = false;
			for (int i = 0; i < con.length; i++)
			{
				if(con[i].getParameterTypes().length == 0)
				{
					return (Cls) c.newInstance();
				}
				for (int j = 0; j < consts.size(); j++)
				{
					if (con[i].getParameterTypes().length == consts.get(j).length)
					{
						match = true;
						for (int k = 0; k < consts.get(j).length; k++)
						{
							// A parameter matches if the argument's runtime class is assignable to
							// it or, for a primitive parameter, passes isPrimitivMatch.
							if (!con[i].getParameterTypes()[k].isAssignableFrom(consts.get(j)[k].getClass()) && !isPrimitivMatch(con[i].getParameterTypes()[k], consts.get(j)[k].getClass()))
							{
								match = false;
								break;
							}
						}
						if (match)
						{
							return (Cls) con[i].newInstance(consts.get(j));
						}
					}
				}
			}
			if (createNullConstructors)
			{
				Object[] obj = null;
				for (int i = 0; i < con.length; i++)
				{
					try
					{
						// Primitives get zero (char a space, boolean false); reference parameters
						// get a fresh no-argument instance, or stay null when that type can't be
						// instantiated.
						obj = new Object[con[i].getParameterTypes().length];
						for (int j = 0; j < obj.length; j++)
						{
							if (con[i].getParameterTypes()[j].isPrimitive())
							{
								if (con[i].getParameterTypes()[j] == byte.class)
									obj[j] = (byte) 0;
								else if (con[i].getParameterTypes()[j] == short.class)
									obj[j] = (short) 0;
								else if (con[i].getParameterTypes()[j] == int.class)
									obj[j] = 0;
								else if (con[i].getParameterTypes()[j] == long.class)
									obj[j] = (long) 0;
								else if (con[i].getParameterTypes()[j] == float.class)
									obj[j] = (float) 0;
								else if (con[i].getParameterTypes()[j] == double.class)
									obj[j] = (double) 0;
								else if (con[i].getParameterTypes()[j] == char.class)
									obj[j] = ' ';
								else if (con[i].getParameterTypes()[j] == boolean.class)
									obj[j] = false;
							}
							else
							{
								try
								{
									obj[j] = con[i].getParameterTypes()[j].newInstance();
								}
								catch (InstantiationException e){}
							}
						}
						// An InstantiationException here moves on to the next constructor; other
						// exceptions propagate.
						return (Cls) con[i].newInstance(obj);
					}
					catch (InstantiationException e){}
				}
			}
			throw new InstantiationException("Can't find a Constructor for " + cls);
		}
		throw new ClassCastException(gener.getSimpleName() + " is not assignable from " + cls);
	}

	/**
	 * Matches by name: the lowercased wrapper name must contain the primitive name, e.g. int
	 * against Integer gives java.lang.integer, which contains int; a non-primitive first argument
	 * never matches.
	 */
	@SuppressWarnings("unchecked")
	protected boolean isPrimitivMatch(Class one, Class two)
	{
		if (!one.isPrimitive())
			return false;
		return two.getName().toLowerCase().contains(one.getName());
	}
	
	/**
	 * Any input that is neither a .jar nor a directory raises IOException.
	 */
	public String[] getClassesFromLibs(File[] files) throws FileNotFoundException, IOException
	{
		ArrayList<String> strs = new ArrayList<String>();
		for (int i = 0; i < files.length; i++)
		{
			if (!files[i].getName().toLowerCase().endsWith(".jar"))
			{
				if(files[i].isDirectory())
				{
					String[] data = getAllFilesFromRoot(files[i]);
					for (int j = 0; j < data.length; j++)
					{
						if(data[j].toLowerCase().endsWith(".class"))
							strs.add(data[j].substring(files[i].getAbsolutePath().length()+1, data[j].length()-6).replace('/', '.'));
						else if(data[j].toLowerCase().endsWith(".jar"))
						{
							// JARs found inside a directory are scanned recursively and their
							// names merged in.
							String[] s = getClassesFromLibs(new File[]{new File(data[j])});
							for (int k = 0; k < s.length; k++)
								strs.add(s[k]);
						}
					}
					continue;
				}
				throw new IOException(files[i].getAbsolutePath() + " is not a JAR or Directory");
			}
			// Only entries ending in .class are kept, and the stream is closed even if reading
			// fails.
			JarInputStream jaris = new JarInputStream(new FileInputStream(files[i]));
			try
			{
				JarEntry ent = null;
				while ((ent = jaris.getNextJarEntry()) != null)
				{
					if (ent.getName().toLowerCase().endsWith(".class"))
					{
						strs.add(ent.getName().substring(0, ent.getName().length() - 6).replace('/', '.'));
					}
				}
			}
			finally
			{
				jaris.close();
			}
		}
		for (int i = 0; i < doNotSearch.length; i++)
		{
			// Walks backwards so removing an element doesn't shift entries still to be checked.
			for (int j = strs.size() - 1; j > -1; j--)
			{
				if (strs.get(j).startsWith(doNotSearch[i]))
				{
					strs.remove(j);
				}
			}
		}
		String[] classes = new String[strs.size()];
		strs.toArray(classes);
		return classes;
	}
	
	/**
	 * Lists every regular file below f, depth first, as absolute paths with backslashes turned
	 * into slashes.
	 */
	protected String[] getAllFilesFromRoot(File f) 
	{
		ArrayList<String> list = new ArrayList<String>();
		File[] files = f.listFiles();
		for (int i = 0; i < files.length; i++) 
		{
			if (files[i].isDirectory()) 
			{
				String[] temp = getAllFilesFromRoot(files[i]);
				for (int j = 0; j < temp.length; j++) 
				{
					list.add(temp[j]);
				}
			}
			else 
			{
				list.add(files[i].getAbsolutePath().replace('\\', '/'));
			}
		}
		String[] strs = new String[list.size()];
		list.toArray(strs);
		return strs;
	}
	
	/**
	 * Names that fail to load, aren't assignable or have no usable constructor are silently left
	 * out, so the result may be shorter than the input.
	 */
	public ArrayList<Cls> getClassesFromList(String[] str, ClassLoader cl)
	{
		ArrayList<Cls> list = new ArrayList<Cls>();
		for (int i = 0; i < str.length; i++)
		{
			try
			{
				list.add(getClass(str[i], cl));				
			}
			catch (ClassCastException cce){}
			catch (ClassNotFoundException cnfe){}
			catch (InvocationTargetException ite){}
			catch (InstantiationException ie){}
			catch (IllegalAccessException iae){}
		}
		return list;
	}
	
	public ArrayList<Cls> getAllClassesFromLibs(File[] libs) throws MalformedURLException, FileNotFoundException, IOException
	{
		return getAllClassesFromLibs(getClassLoader(libs), libs);
	}
	
	public ArrayList<Cls> getAllClassesFromLibs(ClassLoader cl, File[] libs) throws MalformedURLException, FileNotFoundException, IOException
	{
		String[] str = getClassesFromLibs(libs);
		ArrayList<Cls> classes = getClassesFromList(str, cl);
		return classes;
	}
	
	public void addConstructor(Object[] con)
	{
		consts.add(con);
	}
	
	/**
	 * ArrayList.remove compares arrays by identity, so only the same instance passed to
	 * addConstructor is removed.
	 */
	public void removeConstructor(Object[] con)
	{
		consts.remove(con);
	}
	
	public String[] getDoNotSearch()
	{
		return doNotSearch;
	}
	/**
	 * Null is ignored; otherwise the caller's array is stored as is, and getDoNotSearch returns
	 * that same array.
	 */
	public void setDoNotSearch(String[] doNotSearch)
	{
		if (doNotSearch != null)
			this.doNotSearch = doNotSearch;		
	}
	public boolean isCreateNullConstructors()
	{
		return createNullConstructors;
	}
	public void setCreateNullConstructors(boolean createNullConstructors)
	{
		this.createNullConstructors = createNullConstructors;
	}
	
	/**
	 * Requires Variables.pluginsPath to be non-empty, then scans the single JAR at
	 * Variables.path/plugins/<name>plugin.jar (name mail gives mailplugin.jar) and returns the
	 * first instance found, or null.
	 */
	@SuppressWarnings("unchecked")
	public <Cls> Cls getPlugin(String pluginname) throws MalformedURLException, FileNotFoundException, IOException
	{
		File[] libs = new File[1];
		if(Variables.pluginsPath.equals(""))
			throw new MalformedURLException("Variabile pluginsPath non impostata");
		libs[0] = new File(Variables.path+"/plugins/"+pluginname+"plugin.jar");
		// the method type parameter shadows the class one, so the list is converted through a raw type
		ArrayList<Cls> plugins = (ArrayList) this.getAllClassesFromLibs(libs);
		if(plugins.size()>0)
			return plugins.get(0);
		return null;
	}
}
