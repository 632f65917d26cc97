package com.misalio.model;

/**
 * Reply of the notification status update and device registration. Nothing reads it, so any JSON
 * object is accepted.
 */
public class UpdateStatusResponse {
}
