/*
 * Serves a single PUT endpoint at /api/v1/test/get that always answers 200 OK with a fixed text
 * body and reads nothing from the request.
 */
package com.main.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/test")
public class TestController {

    @PutMapping("/get")
    public ResponseEntity<String> hello(){
        return ResponseEntity.ok("hello from secuerd end point");
    }

}
