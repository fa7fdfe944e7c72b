/*
 * Spring Data JPA repository for member rows, adding one existence check by secondname.
 */
package com.main.repository;

import com.main.model.MemberModel;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MemberRepository extends JpaRepository<MemberModel, Long>{

	Boolean existsBySecondname(String secondname);

}
