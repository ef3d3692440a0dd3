/*
 * Spring Data JPA repository for Usuario, with a lookup by login that ServicoUsuario uses to check
 * passwords and build the login response.
 */
package br.com.garvetec.teste.BackendTesteFrontend.repositorio;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Usuario;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RepositorioUsuario extends JpaRepository<Usuario, Long> {

	Optional<Usuario> findByLogin(String login);

}
