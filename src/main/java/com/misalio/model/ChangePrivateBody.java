/*
 * Request body that carries a list of item identifiers, a token and a privacy flag.
 */
package com.misalio.model;

import java.util.ArrayList;

public class ChangePrivateBody {
	private ArrayList<String> items;
	private String token;
	/**
	 * Defaults to false; a serializer that uses field names writes this as "isPrivate".
	 */
	private boolean isPrivate;

	public ArrayList<String> getItems() {
		return items;
	}

	public String getToken() {
		return token;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	/**
	 * Stores the list reference without copying it.
	 */
	public void setItems(ArrayList<String> items) {
		this.items = items;
	}

	public void setPrivate(boolean aPrivate) {
		isPrivate = aPrivate;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
