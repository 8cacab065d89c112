/*
 * Serializable holder that bundles an entity class, an identifier, an optional entity object and a
 * query string; the two-argument constructor leaves entity null and query empty.
 */
package com.lantaza.utility;

import java.io.Serializable;

public class EntityCommand implements Serializable {
	private static final long serialVersionUID = 623459843487143131L;
	public Class type = null;
    public Object ID = null;
    public Object entity = null;
    public String query = "";

    public EntityCommand(Class type, Object id) {
        this.type = type;
        this.ID = id;
    }
    public  EntityCommand(Class type, Object id , Object entity, String query) {
        this.type = type;
        this.ID = id;
        this.entity = entity;
        this.query = query;
    }
}
