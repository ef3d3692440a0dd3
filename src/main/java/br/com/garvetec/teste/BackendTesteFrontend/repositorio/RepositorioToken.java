/*
 * Spring Data JPA repository for Token, with a lookup by token string that ServicoToken uses to
 * validate and renew sessions.
 */
package br.com.garvetec.teste.BackendTesteFrontend.repositorio;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Token;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RepositorioToken extends JpaRepository<Token, Long> {

	Optional<Token> findByToken(String token);

}
