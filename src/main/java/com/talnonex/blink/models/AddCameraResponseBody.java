package com.talnonex.blink.models;

/**
 * This class is used to parse the response body from the server when we add new camera
 *
 */
public class AddCameraResponseBody {

	private Camera camera;
	private String action;
	/**
	 * Unlike camera and action, command is public and has no accessors.
	 */
	public Command command;

	public Camera getCamera() {
		return camera;
	}
	public void setCamera(Camera camera) {
		this.camera = camera;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

}
