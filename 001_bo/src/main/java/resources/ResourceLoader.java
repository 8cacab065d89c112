package resources;

import java.io.InputStream;

/** Un file delle risorse del programma, cercato dalla radice del classpath. */
public class ResourceLoader {

	private String name;

	public ResourceLoader(String name) {
		this.name = name;
	}

	/** Il contenuto della risorsa, o null se non c'e'. */
	public InputStream getInputStream() {
		return ResourceLoader.class.getClassLoader().getResourceAsStream(name);
	}
}
