/*
 * Spring Data JPA repository for Pais keyed by Long, plus a derived query for names containing the
 * filter, ignoring case.
 */
package br.com.garvetec.teste.BackendTesteFrontend.repositorio;

import br.com.garvetec.teste.BackendTesteFrontend.modelo.Pais;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RepositorioPais extends JpaRepository<Pais, Long> {

	public List<Pais> findByNomeIgnoreCaseContaining(String filtro);

}
