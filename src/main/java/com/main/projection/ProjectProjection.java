/*
 * Read-only view that exposes a project's id and name through getters.
 */
package com.main.projection;

public interface ProjectProjection {
	 Long getProjectid();
	    String getProjectname();
}
