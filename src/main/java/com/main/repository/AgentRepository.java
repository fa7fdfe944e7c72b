/*
 * Spring Data JPA repository that gives agent rows only the inherited CRUD and paging methods.
 */
package com.main.repository;

import com.main.model.AgentModel;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AgentRepository extends JpaRepository<AgentModel, Long> {

}
