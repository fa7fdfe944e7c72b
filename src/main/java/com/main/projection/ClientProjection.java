/*
 * Read-only view that exposes a client's id and company name through getters.
 */
package com.main.projection;

public interface ClientProjection {
	 Long getClientid();
	    String getCompanyname();
}
