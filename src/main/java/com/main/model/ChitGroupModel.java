/*
 * Maps one row of the chitsgroup table, linking a chit id to a group number and to start and end
 * dates kept as text, while Hibernate stamps the creation and last-change times.
 */
package com.main.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Table(name = "chitsgroup")
public class ChitGroupModel {
    /**
     * The id is drawn from a database sequence when the entity is persisted, so a new instance
     * built without it holds null until saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long chitgroupid;
    private Long chitid;
    private String groupnumber;
    private String startdate;
    private String enddate;
    /**
     * Hibernate sets this on every insert and update, replacing any value set by hand, while
     * createDate below is filled on insert.
     */
    @UpdateTimestamp
    @Column(name = "lastmodifieddate")
    private Date lastModifiedDate;
    @Column(name = "createdate")
    @CreationTimestamp
    private Date createDate;
}
