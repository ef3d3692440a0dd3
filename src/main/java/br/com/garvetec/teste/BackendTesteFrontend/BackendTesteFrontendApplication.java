/*
 * Starts the Spring Boot application from main, which scans and auto-configures the components in
 * this package and the packages below it.
 */
package br.com.garvetec.teste.BackendTesteFrontend;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BackendTesteFrontendApplication {

	public static void main(String[] args) {
		SpringApplication.run(BackendTesteFrontendApplication.class, args);
	}

}
