/*
 * Request body that carries a password, a token and the items it applies to.
 */
package com.misalio.model;

import java.util.ArrayList;

public class CreatePasswordBody {
	/**
	 * The setter stores the list reference without copying it.
	 */
	private ArrayList<String> items;
	private String pass;
	private String token;

	public ArrayList<String> getItems() {
		return items;
	}

	public String getPass() {
		return pass;
	}

	public String getToken() {
		return token;
	}

	public void setItems(ArrayList<String> items) {
		this.items = items;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
