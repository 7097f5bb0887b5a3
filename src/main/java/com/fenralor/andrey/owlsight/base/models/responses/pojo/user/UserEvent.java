/*
 * Holds one server notice as Gson fills it from the JSON keys id, type, text and created, and
 * offers only getters. Equality and hashing cover all four fields.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Notice of the server to the user, such as one about the plan.
 */
public class UserEvent {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("created")
    @Expose
    private String created;

    public String getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getCreated() {
        return created;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the check is instanceof, an instance of a subclass can compare equal.
        // Objects.equals lets two null fields match.
        if (!(o instanceof UserEvent)) return false;
        UserEvent that = (UserEvent) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(type, that.type) &&
                Objects.equals(text, that.text) &&
                Objects.equals(created, that.created);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal notices always hash alike.
        return Objects.hash(id, type, text, created);
    }
}
