/*
 * Starts the Spring Boot application with scheduling enabled, so @Scheduled methods run. Extending
 * SpringBootServletInitializer also lets it be deployed as a WAR in a servlet container.
 */
package com.main;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@SpringBootApplication
@EnableScheduling
public class jayasulochanachitsApplication extends SpringBootServletInitializer {

	public static void main(String[] args) {
		SpringApplication.run(jayasulochanachitsApplication.class, args);
		System.out.println("Welcome to jayasulochanachits...!!!!!");
	}
	
	/**
	 * Answers the root path with fixed text for any HTTP method.
	 */
	@RequestMapping("/")
	String helloWorld(){
		return "Hello World!";
	}
	 

}
