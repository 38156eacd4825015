package com.meldevan.evrest.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The minimum version arrives as text. Comparing two versions as strings ranks "10" before "9", so
 * parse the parts as numbers.
 */
public class ApiVersionResponseModel {

    /**
     * This variable will be used to hold the value for message.
     */
    private String message;

    /**
     * This variable will be used to hold the value for minimum_supported_version.
     */
    @SerializedName("minimum_supported_version")
    private String minimumSupportedVersion;

    /**
     * This variable will be used to hold the value for status.
     */
    private String status;

    /**
     * @return The message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The minimumSupportedVersion.
     */
    public String getMinimumSupportedVersion() {
        // Bound to the key minimum_supported_version through SerializedName. Renaming the Java
        // field does not change the key it reads.
        return minimumSupportedVersion;
    }

    /**
     * @return The status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param message Set value to message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @param minimumSupportedVersion Set value to minimumSupportedVersion.
     */
    public void setMinimumSupportedVersion(String minimumSupportedVersion) {
        this.minimumSupportedVersion = minimumSupportedVersion;
    }

    /**
     * @param status Set value to status.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
